package unnamed;

import java.security.cert.CertificateEncodingException;

/**
 * A certificate in its encoded form.
 */
public interface CertificateData {
    byte[] getEncoded() throws CertificateEncodingException;
}
