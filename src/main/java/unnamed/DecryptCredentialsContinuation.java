package unnamed;

import com.oblador.keychain.KeychainModule;

public final class DecryptCredentialsContinuation extends ContinuationBase {
    public Object result;
    public final KeychainModule module;
    public int label;

    public DecryptCredentialsContinuation(KeychainModule keychainModule, ResumableContinuation completion) {
        super(completion);
        this.module = keychainModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DecryptionFailedException, KeyAccessException {
        this.result = obj;
        // Stores the result and sets the sign bit of label before re-entering decryptCredentials
        // with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.module.decryptCredentials(null, null, null, null, this);
    }
}
