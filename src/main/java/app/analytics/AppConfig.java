/*
 * Keeps the app's server addresses in mutable static fields that the rest of the program reads.
 */
package app.analytics;

/**
 * The servers the app talks to. The API address is a setting: the system property "wawaji.server",
 * by default this machine's stand-in server; DeveloperActivity can change it at run time.
 */
public class AppConfig {
    public static String currentServerUrl = System.getProperty("wawaji.server", "http://127.0.0.1:8080/");
    /**
     * Copied once when the class loads, so a later assignment to currentServerUrl leaves this
     * field and currentDtUrl unchanged.
     */
    public static String apiHost = currentServerUrl;
    public static String currentDtUrl = currentServerUrl;
}
