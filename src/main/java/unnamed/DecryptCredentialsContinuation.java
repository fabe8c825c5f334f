/*
 * Resumes a suspended KeychainModule.decryptCredentials call. When the coroutine runtime calls
 * invokeSuspend, it stores the resumed value and re-enters decryptCredentials, passing this
 * continuation as the last argument.
 */
package unnamed;

import com.oblador.keychain.KeychainModule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecryptCredentialsContinuation extends ContinuationImpl {
    /**
     * Value the suspended call resumed with. The module reads it back when decryptCredentials is
     * re-entered.
     */
    public Object result;
    public final KeychainModule module;
    public int label;

    public DecryptCredentialsContinuation(KeychainModule keychainModule, Continuation completion) {
        super(completion);
        this.module = keychainModule;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DecryptionFailedException, KeyAccessException {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. The re-entered call can then tell a
        // resumption from a fresh call, so the four null arguments are passed only to fill the
        // signature.
        this.label |= Integer.MIN_VALUE;
        return this.module.decryptCredentials(null, null, null, null, this);
    }
}
