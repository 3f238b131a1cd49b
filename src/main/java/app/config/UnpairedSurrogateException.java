/*
 * IllegalArgumentException raised for an unpaired surrogate, carrying the index and length in its
 * message.
 */
package app.config;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int length) {
        super(Strings.concat(54, "Unpaired surrogate at index ", index, "", length));
    }
}
