/*
 * Wraps RSA key handling and raw RSA encryption and decryption using the "RSA/None/NoPadding"
 * transformation from the "BC" provider. Each instance generates its own 2048-bit key pair when
 * constructed. Keys can also be rebuilt from Base64 text, and getKeyString turns a key back into
 * Base64. The byte-level encrypt and decrypt methods throw the JCA exceptions and return null for
 * a null key without creating a Cipher. The String overloads add empty checks and Base64 decoding,
 * and the encryptData and decryptData wrappers catch the exceptions, log them and return null.
 */
package com.rd.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.rd.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncrypRSA {

    /**
     * Instance logger, used only for the debug output in encryptData.
     */
    private final Logger LOGGER = Logger.getLogger(EncrypRSA.class);
    /**
     * Mode "None" with no padding: each call processes one raw RSA block. Because every
     * Cipher.getInstance call names the provider, NoSuchProviderException is thrown when that
     * provider is not registered.
     */
    private String transformation = "RSA/None/NoPadding";
    private String algorithm = "RSA";
    private KeyPairGenerator keyPairGen;
    private KeyPair keyPair;

    /**
     * Key generation happens here, so each new instance pays for a 2048-bit key-pair generation
     * and holds a different pair. NoSuchAlgorithmException propagates if RSA is unavailable.
     */
    public EncrypRSA() throws NoSuchAlgorithmException {
        keyPairGen = KeyPairGenerator.getInstance(algorithm);
        keyPairGen.initialize(2048);
        keyPair = keyPairGen.generateKeyPair();
    }

    public RSAPrivateKey getPrivateKey() {
        return (RSAPrivateKey) keyPair.getPrivate();
    }


    public RSAPublicKey getPublicKey() {
        return (RSAPublicKey) keyPair.getPublic();
    }


    public static String getKeyString(Key key)  {
        // For RSA keys, getEncoded gives X.509 bytes for a public key and PKCS#8 bytes for a
        // private key, which are the forms getPublicKey(String) and getPrivateKey(String) read
        // back.
        byte[] keyBytes = key.getEncoded();
        String result=null;
        result=ConvertUtils.toBase64Enc(keyBytes);
        return result;
    }


    /**
     * Reverses getKeyString for a public key by decoding the Base64 text into an X.509 spec. An
     * invalid spec or a missing algorithm is printed and null is returned, so callers must check
     * for null.
     */
    public RSAPublicKey getPublicKey(String key) {
        RSAPublicKey publicKey = null;
        try {
            byte[] keyBytes = ConvertUtils.toBase64Dec(key);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * Same as the public-key overload, but reads PKCS#8 bytes; failure returns null.
     */
    public RSAPrivateKey getPrivateKey(String key) {
        RSAPrivateKey privateKey = null;
        try {
            byte[] keyBytes = ConvertUtils.toBase64Dec(key);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return privateKey;
    }


    /**
     * The whole input goes through one doFinal call with no chunking, so it must fit within a
     * single RSA block of the key's size.
     */
    public byte[] encrypt(RSAPublicKey publicKey, byte[] srcBytes)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
        byte[] result = null;
        if (publicKey != null) {
            // 通过公钥得到Cipher对象
            Cipher cipher = Cipher.getInstance(transformation,"BC");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            result = cipher.doFinal(srcBytes);
        }
        return result;
    }


    /**
     * Same single-block operation keyed with the private key; decrypt with the matching public key
     * reverses it.
     */
    public byte[] encrypt(RSAPrivateKey privateKey, byte[] srcBytes)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
        byte[] result = null;
        if (privateKey != null) {
            // 通过私钥得到Cipher对象
            Cipher cipher = Cipher.getInstance(transformation,"BC");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            result = cipher.doFinal(srcBytes);
        }
        return result;
    }

    /**
     * Empty or null text returns null before the key is checked. The text is turned into bytes
     * with the platform default charset.
     */
    public byte[] encrypt(RSAPublicKey publicKey, String src)
            throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException, NoSuchProviderException {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        return encrypt(publicKey, src.getBytes());
    }


    public byte[] encrypt(RSAPrivateKey privateKey, String src)
            throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException, NoSuchProviderException {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        return encrypt(privateKey, src.getBytes());
    }

    /**
     * Reverses encrypt(RSAPublicKey, byte[]) when given the matching private key; a null key
     * returns null.
     */
    public byte[] decrypt(RSAPrivateKey privateKey, byte[] srcBytes)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
        byte[] bytes = null;
        if (privateKey != null) {
            Cipher cipher = Cipher.getInstance(transformation,"BC");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            bytes = cipher.doFinal(srcBytes);
        }
        return bytes;
    }

    /**
     * Reverses encrypt(RSAPrivateKey, byte[]) when given the matching public key.
     */
    public byte[] decrypt(RSAPublicKey publicKey, byte[] srcBytes)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
        byte[] bytes = null;
        if (publicKey != null) {
            Cipher cipher = Cipher.getInstance(transformation,"BC");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            bytes = cipher.doFinal(srcBytes);
        }
        return bytes;
    }

    /**
     * Here src is the Base64 text of the ciphertext, not plain text. It is decoded first, which
     * matches what encryptData produces.
     */
    public byte[] decrypt(RSAPrivateKey privateKey, String src)
            throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException, NoSuchProviderException {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        return decrypt(privateKey, ConvertUtils.toBase64Dec(src));
    }

    public byte[] decrypt(RSAPublicKey publicKey, String src)
            throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException, NoSuchProviderException {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        return decrypt(publicKey, ConvertUtils.toBase64Dec(src));
    }


    /**
     * Null bytes become "" rather than null. Other bytes are decoded with the platform default
     * charset, the same one the String encrypt overloads use to encode.
     */
    public String toStringOfByte(byte[] bytes) {
        if (bytes == null)
            return "";
        return new String(bytes);
    }

    /**
     * Takes plain text and returns Base64 ciphertext. src must be non-null, because getBytes runs
     * before any check and a NullPointerException is not among the caught exceptions.
     */
    public String encryptData(RSAPublicKey publicKey, String src) {

        String result = null;
        try {
            byte[] srcbytes = src.getBytes();
            byte[] resultbytes = encrypt(publicKey, srcbytes);
            // Logs the raw ciphertext bytes at debug level before they are encoded.
            LOGGER.debug("after encrypt>>" + Arrays.toString(resultbytes));
            result = ConvertUtils.toBase64Enc(resultbytes);
        } catch (InvalidKeyException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (IllegalBlockSizeException e) {
            Log.e("encryptData", e.toString());
        } catch (BadPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchProviderException e) {
            Log.e("encryptData", e.toString());
        }


        return result;
    }

    /**
     * Unlike the public-key overload, src is treated as Base64 and decoded to bytes before
     * encryption, so callers must pass Base64 text, not plain text.
     */
    public String encryptData(RSAPrivateKey privateKey, String src) {
        String result = null;
        try {
            byte[] srcbytes = ConvertUtils.toBase64Dec(src);
            byte[] resultbytes = encrypt(privateKey, srcbytes);
            result = ConvertUtils.toBase64Enc(resultbytes);
        } catch (InvalidKeyException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (IllegalBlockSizeException e) {
            Log.e("encryptData", e.toString());
        } catch (BadPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchProviderException e) {
            Log.e("encryptData", e.toString());
        }
        return result;
    }


    /**
     * Expects Base64 ciphertext. Returns "" when the key is null or src is empty, null when
     * decryption throws, and the decoded text otherwise; errors are logged under the tag
     * "encryptData".
     */
    public String decryptData(RSAPrivateKey privateKey, String src) {
        String result = null;
        try {
            byte[] bytes = decrypt(privateKey, src);
            result = toStringOfByte(bytes);

        } catch (InvalidKeyException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (IllegalBlockSizeException e) {
            Log.e("encryptData", e.toString());
        } catch (BadPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (UnsupportedEncodingException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchProviderException e) {
            Log.e("encryptData", e.toString());
        }
        return result;
    }

    /**
     * Public-key counterpart that decrypts data produced by encryptData with the private key, with
     * the same "", null and text outcomes.
     */
    public String decryptData(RSAPublicKey publicKey, String src) {
        String result = null;
        try {
            byte[] bytes = decrypt(publicKey, src);
            result = toStringOfByte(bytes);

        } catch (InvalidKeyException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (IllegalBlockSizeException e) {
            Log.e("encryptData", e.toString());
        } catch (BadPaddingException e) {
            Log.e("encryptData", e.toString());
        } catch (UnsupportedEncodingException e) {
            Log.e("encryptData", e.toString());
        } catch (NoSuchProviderException e) {
            Log.e("encryptData", e.toString());
        }
        return result;
    }

}
