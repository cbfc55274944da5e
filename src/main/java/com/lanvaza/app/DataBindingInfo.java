/*
 * Empty public class in the app package; it declares no members.
 */
package com.lanvaza.app;

public class DataBindingInfo {}
