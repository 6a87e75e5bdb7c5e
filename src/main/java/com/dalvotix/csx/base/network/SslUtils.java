/*
 * Builds the SSL socket factory and trust manager pair that RetrofitClient hands to OkHttp.
 * defaultSslParams supplies no trust manager, key store or certificates, so buildSslParams uses
 * the platform's default X509 trust manager. The private helpers can also load a BKS client key
 * store and a trust store from X.509 certificate streams, taking the first X509TrustManager a
 * factory returns. The two static objects accept every certificate chain and every host name,
 * respectively.
 */
package com.dalvotix.csx.base.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <pre>
 *     desc   : 定义信任所有主机名验证、信任所有证书管理器、https证书认证
 * </pre>
 */
public class SslUtils {

    /**
     * The socket factory's SSLContext is initialized with the same trust manager stored here, as
     * OkHttp's sslSocketFactory expects the pair together.
     */
    public static class SslParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Both check methods return without throwing for any chain, and getAcceptedIssuers reports
     * none.
     */
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static HostnameVerifier trustAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String hostName, SSLSession sslSession) {
            return true;
        }
    };

    /**
     * 相关参数
     */
    public static SslParams defaultSslParams() {
        // Three arguments leave the certificates varargs as an empty array, so createTrustManagers
        // returns null. The null key stream makes createKeyManagers return null as well.
        return buildSslParams(null, null, null);
    }

    /**
     * 建造相关参数
     */
    private static SslParams buildSslParams(X509TrustManager trustManager, InputStream privateKey, String privateKeyPassword, InputStream... certificates) {
        SslParams sslParams = new SslParams();
        try {
            KeyManager[] keyManagers = createKeyManagers(privateKey, privateKeyPassword);
            TrustManager[] trustManagers = createTrustManagers(certificates);
            // An explicit trust manager takes priority. Otherwise the first X509TrustManager from
            // the loaded certificates is used, or the system default when none were given or
            // loading failed. Either lookup yields null if no X509TrustManager is found.
            if (trustManager == null) {
                trustManager = trustManagers != null ? findX509TrustManager(trustManagers) : systemTrustManager();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom let the installed providers supply their
            // defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.socketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 系统默认的证书管理器
     */
    private static X509TrustManager systemTrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the platform's default trusted CA
            // certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return findX509TrustManager(trustManagerFactory.getTrustManagers());
    }

    /**
     * 创建KeyManagers
     */
    private static KeyManager[] createKeyManagers(InputStream privateKey, String privateKeyPassword) {
        // Both the key store stream and its password are required; without either, no key managers
        // are built.
        if (privateKey == null || privateKeyPassword == null) return null;
        try {
            // 载入 BKS 格式的客户端密钥库
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(privateKey, privateKeyPassword.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, privateKeyPassword.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建TrustManagers
     */
    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases follow position, so three streams are stored as "0", "1" and "2". Each
                // stream is closed after parsing, and a parse error falls to the catch below,
                // which returns null.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查找X509TrustManager
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null if there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }
}
