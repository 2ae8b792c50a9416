// Stand-in for Firebase Storage metadata (com.google.firebase.storage): not served; the local bucket folder keeps no metadata.
package com.google.firebase.storage;

public class StorageMetadata {

    public static class Builder {

        public Builder setCustomMetadata(String key, String value) {
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata();
        }
    }
}
