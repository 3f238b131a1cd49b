/*
 * Two-way picker outcome: take a camera picture, or cancel.
 */
package app.delegate;

public interface PickerCallback {
    void onCameraSelected();

    void onCancel();
}
