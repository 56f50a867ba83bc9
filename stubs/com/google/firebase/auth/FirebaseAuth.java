package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: the app's anonymous
 * sign-in is accepted and does nothing, as the Firestore stand-in asks for no account.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signInAnonymously() {
    }
}
