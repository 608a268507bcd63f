/*
 * Spring MVC controller bean that holds an injected message source and patient service and logs
 * its own construction at debug level. The public setters let both dependencies be wired by hand,
 * for example in a test, instead of through field injection.
 */
package va.gov.controller;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;

import va.gov.service.PatientServiceIntf;

@Controller

public class PatientController {

	@Autowired
	protected MessageSource messages;

	protected String url;

	@Autowired
	private PatientServiceIntf patService;

	

	/**
	 * @param messages the messages to set
	 */
	public void setMessages(MessageSource messages) {
		this.messages = messages;
	}
	

	/**
	 * @param patService the patService to set
	 */
	public void setPatService(PatientServiceIntf patService) {
		this.patService = patService;
	}



	private static final Logger LOGGER = Logger.getLogger(PatientController.class);
	ModelMap modelMap = new ModelMap();

	public PatientController() {
		// The level check skips building the debug message when debug logging is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientController:-PatientController");
		}

	}
	

}
