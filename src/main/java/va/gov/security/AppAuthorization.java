/*
 * Decides whether the user named by ntusername is authorized and keeps the resulting profile in
 * user. isAuthorized asks getAppUsers for candidate entries, which here is at most one ROLE_USER
 * entry built from a non-blank name. It then collects the roles of the entries whose name matches
 * and sets them on the found user. Callers set the name first, then call isAuthorized, then
 * getUser, which returns null until isAuthorized has run.
 */
package va.gov.security;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcCall;

/**
 * This used for searching for a user's application
 * roles and gives a user object with roles if found.
 */
public class AppAuthorization {
    private final static Logger logger = Logger.getLogger(
    		AppAuthorization.class.getName());
	private String appName;
	private JdbcTemplate jdbcTemplate;
	private SimpleJdbcCall simpleJdbcCall;
	private AppUser user = null;
	//That's the name of a user
	private String ntusername;
	
	public AppAuthorization(){}
	
    public AppAuthorization(DataSource dataSource){
     }
	
	/**
	 * @return boolean if found or not
	 */
	public boolean isAuthorized(){
		logger.trace("Get the users authorized access for "
				+ "the application");
		List<AppUser> users = getAppUsers();
		List<String> roles = new ArrayList<>();
		AppUser foundUser = new AppUser();
		logger.trace("Only search for a user if it the list is not empty");
		// A null or blank name gives an empty list, so this block is skipped and foundUser stays a
		// fresh AppUser with no roles set.
		if(!users.isEmpty()){
			logger.trace("Iterate over the AppUsers");
			for(AppUser user : users){
				logger.trace("An AppUser is found with the "
						+ "requesting client");
				// For example, name "jdoe" yields one entry "jdoe" with ROLE_USER, which matches,
				// so roles becomes [ROLE_USER].
				if(user.getNtusername().equals(ntusername)){
					foundUser = user;
					logger.trace("Build the roles for the current "
							+ "user");
					roles.add(user.getRole());				
				}				
			}
			foundUser.setRoles(roles);
		}
		this.user = foundUser;
		// Authorization is granted only when the stored profile reports at least one authority.
		if(this.user.getAuthorities().size() > 0){
			return true;
		}
		return false;
	}

	/**
	 *
	 * @return list of AppUser
	 */
	private List<AppUser> getAppUsers(){
		logger.debug(new StringBuilder("Application name is: ")
				.append(appName).toString());
		List<AppUser> users = new ArrayList<>();
        // Without a usable name no entry is produced, so no role can be granted.
        if (ntusername == null || ntusername.trim().isEmpty()) {
            return users;
        }
        AppUser appUser = new AppUser(
        		ntusername,"ROLE_USER",  ntusername);
        users.add(appUser);
        return users;
	}
	
	/**
	 * @return AppUser
	 */
	public AppUser getUser() {
		return user;
	}

	/**
	 * @return string ntusername
	 */
	public String getNtusername() {
		return ntusername;
	}

	public void setNtusername(String ntusername) {
		this.ntusername = ntusername;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	
    /**
     * @param str
     * @return boolean check numeric digits.
     */
    public static boolean isNumeric(String str){
        logger.trace("Catch a number with optional.");
        // matches() must cover the whole string, so "123" gives true while "" and "12a" give
        // false; a null str throws.
        return str.matches("\\d+?");
    }


}
