/*
 * Carries a signed-in user's NT user name, a single role and a display name, plus a list of role
 * names that getAuthorities turns into Spring Security authorities.
 */
package va.gov.security;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * A user of the application with the roles AppAuthorization found for it.
 */
public class AppUser {

	private String ntusername;
	private String role;
	private String name;
	/**
	 * Starts empty, so getAuthorities gives an empty list until setRoles is called.
	 */
	private List<String> roles = new ArrayList<>();

	public AppUser() {
	}

	public AppUser(String ntusername, String role, String name) {
		this.ntusername = ntusername;
		this.role = role;
		this.name = name;
	}

	public String getNtusername() {
		return ntusername;
	}

	public String getRole() {
		return role;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	/**
	 * Builds a new list on every call, one SimpleGrantedAuthority per role name; the single role
	 * field isn't included.
	 */
	public List<GrantedAuthority> getAuthorities() {
		List<GrantedAuthority> authorities = new ArrayList<>();
		for (String r : roles) {
			authorities.add(new SimpleGrantedAuthority(r));
		}
		return authorities;
	}
}
