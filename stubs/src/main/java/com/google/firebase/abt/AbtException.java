// Stand-in for Firebase ABT (not served by any registry here): only the members the app calls.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
