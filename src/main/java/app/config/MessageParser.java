package app.config;

public interface MessageParser<MessageType> {
    /**
     * Parses a message from the given input.
     */
    GeneratedMessage parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
}
