package va.gov.util;

/**
 * Thrown by ServiceLocator when a resource can't be located.
 */
public class ServiceLocatorException extends Exception {

	private static final long serialVersionUID = 1L;
}
