// Stand-in for Firebase's FirebaseCommonRegistrar (firebase-common, AAR only): its helper that
// makes a value safe for a library-version entry (spaces and slashes become '_').
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
