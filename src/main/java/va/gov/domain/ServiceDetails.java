/*
 * Plain holder pairing a request id with a service count, both kept as strings with no validation.
 */
package va.gov.domain;

public class ServiceDetails {

	private String  reqId;
	private String serviceCount;

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public String getServiceCount() {
		return serviceCount;
	}

	public void setServiceCount(String serviceCount) {
		this.serviceCount = serviceCount;
	}
	

}
