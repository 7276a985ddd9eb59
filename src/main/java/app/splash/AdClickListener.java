/*
 * Callbacks for skipping the launch ad or tapping into it.
 */
package app.splash;

public interface AdClickListener {

    void jumpAdClick();

    void joinAdClick();

}
