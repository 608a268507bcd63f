package va.gov.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.SearchPatientById;

/**
 * Date and name formatting shared by the controllers and the web services.
 */
public class Utility {

	private static final String MMDDYYYY = "MM/dd/yyyy";

	/**
	 * Gives MM/dd/yyyy from a request date's text (yyyy-MM-dd HH:mm:ss...) or from a D8 date
	 * (yyyyMMdd).
	 */
	public static String convertMMDDYYDate(String value) throws ParseException {
		return reformat(value, value.length() == 8 ? "yyyyMMdd" : "yyyy-MM-dd");
	}

	/**
	 * Gives MM/dd/yyyy from a D8 date (yyyyMMdd), "" for a missing one.
	 */
	public static String convertMMDDYYFromyyyyMMDD(String value) throws ParseException {
		if (value == null || value.isEmpty()) {
			return "";
		}
		if (value.length() != 8) {
			throw new ParseException("Not a yyyyMMdd date: " + value, 0);
		}
		return reformat(value, "yyyyMMdd");
	}

	/**
	 * D8 gives MM/dd/yyyy, RD8 (two D8 dates joined by "-") gives both converted; any other format,
	 * or a date that can't be read, gives the value unchanged.
	 */
	public static String conStrToMMDDYY(String format, String value) {
		try {
			if ("D8".equals(format)) {
				return convertMMDDYYFromyyyyMMDD(value);
			}
			if ("RD8".equals(format)) {
				String[] dates = value.split("-");
				return convertMMDDYYFromyyyyMMDD(dates[0]) + "-" + convertMMDDYYFromyyyyMMDD(dates[1]);
			}
		} catch (ParseException e) {
			return value;
		}
		return value;
	}

	private static String reformat(String value, String pattern) throws ParseException {
		SimpleDateFormat in = new SimpleDateFormat(pattern);
		in.setLenient(false);
		return new SimpleDateFormat(MMDDYYYY).format(in.parse(value));
	}

	public static String buildName(EntityName ent) {
		return joinName(ent.getNameFirst(), ent.getNameMiddle(), ent.getNameLastOrganization());
	}

	public static String buildName(SearchPatientById pat) {
		return joinName(pat.getNameFirst(), pat.getNameMiddle(), pat.getNameLastOrganization());
	}

	/**
	 * A non-person entity (EntityType 2) is named by its organization alone.
	 */
	public static String buildNameorOrg(EntityName ent) {
		if ("2".equals(ent.getEntityType())) {
			return ent.getNameLastOrganization();
		}
		return buildName(ent);
	}

	private static String joinName(String... parts) {
		StringBuilder name = new StringBuilder();
		for (String part : parts) {
			if (part != null && !part.trim().isEmpty()) {
				name.append(name.length() > 0 ? " " : "").append(part.trim());
			}
		}
		return name.toString();
	}

	public static Timestamp getCurrentTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static Date getCurrentDate() {
		return new Date();
	}
}
