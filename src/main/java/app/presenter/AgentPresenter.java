/*
 * Neither callback passes data; the implementer opens the chosen picture source itself.
 */
package app.presenter;

/**
 * Picture source choice from the info dialog: onConfirm is the camera, onInfoConfirmed the
 * gallery.
 */
public interface AgentPresenter {
    void onConfirm();

    void onInfoConfirmed();
}
