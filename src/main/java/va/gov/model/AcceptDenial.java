package va.gov.model;

import java.util.List;

import va.gov.jpa.dto.DenialReason;

/**
 * A request id with the denial reasons that can be given for it.
 */
public class AcceptDenial {

	private String patId;
	private List<DenialReason> denialList;

	public String getPatId() {
		return patId;
	}

	public List<DenialReason> getDenialList() {
		return denialList;
	}
}
