// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.Exclude), written for
// this project; not the vendor's code. Marks a getter, setter or field that the in-memory database's
// object mapper leaves out.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
