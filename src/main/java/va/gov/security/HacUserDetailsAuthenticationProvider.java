/*
 * A Spring Security provider that builds the user from request parameters instead of checking a
 * password. retrieveUser reads the current request and accepts the encrypted name in parameter i
 * only when parameter s equals the session id and the token's username is empty. It then
 * URL-decodes and AES-decrypts that name and passes it, lower-cased, to AppAuthorization. The
 * returned User is named "ntusername::name", has a fixed password and carries the authorized
 * profile's authorities, or those of an "Anonymous User" profile when authorization fails;
 * additionalAuthenticationChecks adds nothing.
 */
package va.gov.security;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.AbstractUserDetailsAuthenticationProvider;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HacUserDetailsAuthenticationProvider extends
		AbstractUserDetailsAuthenticationProvider {

	private static final Logger LOGGER = Logger
			.getLogger(HacUserDetailsAuthenticationProvider.class);

	@Autowired
	public AppAuthorization appAuthorization;

	HacUserDetailsAuthenticationProvider() {
		// Empty
	}

	/**
	 * This does the brunt of processing authentication steps.
	 * 
	 * @throws AuthenticationException
	 */
	@Override
	protected UserDetails retrieveUser(String username,
			UsernamePasswordAuthenticationToken token)
					throws AuthenticationException {
		AppUser appUser = new AppUser();
		// Stays empty when the session check or decryption fails, so AppAuthorization receives ""
		// and takes its empty-name path.
		String decryptedUsername = "";
		final HttpServletRequest request = request();

		final Object attrI = request.getParameter("i");
		final String sessionParam = request.getParameter("s");
		// Turns an encoded plus back into "+" before the session id comparison, e.g. "ab%2bc"
		// becomes "ab+c".
		final Object attrS = sessionParam != null ? sessionParam.replace("%2b", "+") : null;

		appUser.setName("Anonymous User");
		LOGGER.info("Make sure the session value wasn't altered.");
		LOGGER.info(new StringBuilder("Session is")
				.append(request.getSession()).toString());
		if (attrS != null && (attrS).equals(request.getSession().getId())) {
			LOGGER.info("Build the username");

			// Parameter i is used only when the token brought no username of its own.
			if (attrI != null && username.equals("")) {
				try {
					username = URLDecoder.decode(attrI.toString(), "UTF-8");
					decryptedUsername = AESEncryption
							.decrypt(username);
				} catch (Exception e) {
					// A decoding or decryption failure is only logged, leaving decryptedUsername
					// empty.
					LOGGER.info(e.getMessage());
				}
			}
		}
		LOGGER.info(new StringBuilder("Windows Logon ID is ")
				.append(decryptedUsername).toString());
		// Lower-casing means the stored name compares equal regardless of the case the decrypted
		// value had.
		appAuthorization.setNtusername(
				decryptedUsername.toLowerCase());
		LOGGER.info("Authorize the user for the system");
		if (appAuthorization.isAuthorized()) {
			LOGGER.info("If authorized, build a profile");
			appUser = appAuthorization.getUser();
			LOGGER.debug(new StringBuilder(
					"username ").append(appUser.getName())
					.append(" is authorized").toString());
		}
        // String.valueOf turns a null ntusername into "null" instead of throwing.
        return new User(new StringBuilder(String.valueOf(appUser.getNtusername()))
                .append("::").append(appUser.getName()).toString(),
				"nothing", true, true, true, true,
				appUser.getAuthorities());
	}

	/**
	 * @throws AuthenticationException
	 */
	@Override
	protected void additionalAuthenticationChecks(final UserDetails userDetails,
			final UsernamePasswordAuthenticationToken authentication)
			throws AuthenticationException {
		// Empty by this implementation
	}

	/**
	 * Get the HTTP Servlet request object.
	 * 
	 * @return request
	 */
	public static HttpServletRequest request() {
		// currentRequestAttributes throws IllegalStateException when no request is bound to the
		// thread, so this works only inside a web request.
		final ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder
				.currentRequestAttributes();
		// Make sure a session is created.
		attr.getRequest().getSession(true);
		return attr.getRequest();
	}

	/**
	 * @param appAuthorization
	 */
	public void setAppAuthorization(AppAuthorization appAuthorization) {
		this.appAuthorization = appAuthorization;
	}

}
