/*
 * Reports a language choice as a string rather than a position.
 */
package app.delegate;

public interface LanguageDelegate2 {
    void changeLanguage(String language);
}
