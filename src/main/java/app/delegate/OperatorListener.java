package app.delegate;

public interface OperatorListener {
}
