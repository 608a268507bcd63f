package va.gov.security;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the values passed between the warning page, the sign-in capture page and the
 * login; the key is the setting aes.key of application.properties, the cipher text is Base64.
 */
public class AESEncryption {

	private static final String ALGORITHM = "AES";

	private static SecretKeySpec key;

	private static synchronized SecretKeySpec key() throws IOException {
		if (key == null) {
			Properties settings = new Properties();
			try (InputStream in = AESEncryption.class.getResourceAsStream("/application.properties")) {
				settings.load(in);
			}
			key = new SecretKeySpec(settings.getProperty("aes.key").getBytes(StandardCharsets.UTF_8), ALGORITHM);
		}
		return key;
	}

	public static String encrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key());
		return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, key());
		return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
	}
}
