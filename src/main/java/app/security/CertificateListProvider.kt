package app.security

import java.security.cert.X509Certificate

// Supplies the holder's certificates, each cast to X509Certificate
class CertificateListProvider(val chainHolder: CertificateChainHolder) : () -> List<X509Certificate> {
    /**
     * Throws if the chain is unset or holds a non-X.509 certificate.
     */
    override fun invoke(): List<X509Certificate> =
        chainHolder.chain!!.certificates.map { it as X509Certificate }
}
