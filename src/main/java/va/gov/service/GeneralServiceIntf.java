/*
 * Contract for resolving a code of a given type to its description.
 */
package va.gov.service;

import org.springframework.stereotype.Component;

@Component
public interface GeneralServiceIntf { 
	
	public String getCodeDescription(final String codeType, final String code);
	
}
