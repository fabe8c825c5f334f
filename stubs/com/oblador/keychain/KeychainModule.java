// Stand-in for react-native-keychain's KeychainModule: it decrypts stored credentials with the AES
// key kept under their alias in the key store it is given (AES/GCM, the 12-byte IV ahead of each
// ciphertext), on the executor it is given, as a Kotlin suspend call that resumes its caller
// through the caller's dispatcher.
package com.oblador.keychain;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.DecryptCredentialsContinuation;
import unnamed.DecryptionFailedException;
import unnamed.KeyAccessException;

public class KeychainModule {
    private final KeyStore keyStore;
    private final Executor executor;

    public KeychainModule(KeyStore keyStore, Executor executor) {
        this.keyStore = keyStore;
        this.executor = executor;
    }

    /**
     * Answers the decrypted username and password as a Pair, after suspending while the executor
     * decrypts; resumed through its DecryptCredentialsContinuation, it answers that continuation's
     * result. A key that is missing or that keyPassword does not open throws KeyAccessException;
     * data the key does not open fails with DecryptionFailedException.
     */
    public Object decryptCredentials(String alias, byte[] username, byte[] password, char[] keyPassword, Continuation continuation) {
        DecryptCredentialsContinuation state;
        if (continuation instanceof DecryptCredentialsContinuation
                && (((DecryptCredentialsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DecryptCredentialsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DecryptCredentialsContinuation(this, continuation);
        }
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        Key key;
        try {
            key = keyStore.getKey(alias, keyPassword);
        } catch (GeneralSecurityException e) {
            throw new KeyAccessException("Cannot open the key " + alias + ": " + e);
        }
        if (key == null) {
            throw new KeyAccessException("No key " + alias);
        }
        state.label = 1;
        executor.execute(() -> {
            Object outcome;
            try {
                outcome = new Pair<>(decrypt(key, username), decrypt(key, password));
            } catch (DecryptionFailedException e) {
                outcome = ResultKt.createFailure(e);
            }
            IntrinsicsKt.intercepted(state).resumeWith(outcome);
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static String decrypt(Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOf(data, 12)));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new DecryptionFailedException("Could not decrypt the data", e);
        }
    }
}
