/*
 * Reports a language choice as an integer position, not a code.
 */
package app.delegate;

public interface LanguageDelegate {
    void onLanguageSelected(int position);
}
