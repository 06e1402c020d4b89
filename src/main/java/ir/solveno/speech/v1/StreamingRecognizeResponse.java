/*
 * Holds one streaming speech-recognition reply on the protobuf lite runtime: an error text, an
 * ordered list of StreamingRecognitionResult entries and a numeric speech event type. The library
 * drives the message through dynamicMethod, which returns the shared default instance, a fresh
 * message, a Builder or the lazily made parser, merges another message into this one, or reads
 * fields from a CodedInputStream. The field mutators here are private, so values change through
 * those merge and parse paths. writeTo and getSerializedSize visit the three fields in
 * field-number order, skip default values, and the size is cached after its first computation.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Protobuf message {@code StreamingRecognizeResponse}.
 */
public final class StreamingRecognizeResponse extends
        GeneratedMessageLite<StreamingRecognizeResponse, StreamingRecognizeResponse.Builder> implements
        StreamingRecognizeResponseOrBuilder {
  /**
   * Starts each field at its default: empty error text and an empty results list that
   * ensureResultsIsMutable copies before the first write; speechEventType_ keeps Java's int
   * default of 0.
   */
  private StreamingRecognizeResponse() {
    errorMessage_ = "";
    results_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 1;
  private String errorMessage_;
  /**
   * <code>string error_message = 1;</code>
   * @return The errorMessage.
   */
  public String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <code>string error_message = 1;</code>
   * @return The bytes for errorMessage.
   */
  public ByteString
      getErrorMessageBytes() {
    // Encodes the stored String to UTF-8 on every call, so each call builds a new ByteString
    // rather than returning a cached one.
    return ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <code>string error_message = 1;</code>
   * @param value The errorMessage to set.
   */
  private void setErrorMessage(
      String value) {
    Objects.requireNonNull(value);

    errorMessage_ = value;
  }
  /**
   * <code>string error_message = 1;</code>
   */
  private void clearErrorMessage() {

    // Resets to the default instance's value, which the constructor also uses, so writeTo treats
    // the field as unset again.
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <code>string error_message = 1;</code>
   * @param value The bytes for errorMessage to set.
   */
  private void setErrorMessageBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects byte strings that are not valid UTF-8 before decoding, so errorMessage_ only ever
    // holds text that round-trips through readStringRequireUtf8.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();

  }

  public static final int RESULTS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<StreamingRecognitionResult> results_;
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  public List<StreamingRecognitionResult> getResultsList() {
    return results_;
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  public List<? extends StreamingRecognitionResultOrBuilder>
      getResultsOrBuilderList() {
    return results_;
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  public int getResultsCount() {
    return results_.size();
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  public StreamingRecognitionResult getResults(int index) {
    return results_.get(index);
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  public StreamingRecognitionResultOrBuilder getResultsOrBuilder(
      int index) {
    return results_.get(index);
  }
  /**
   * Copy-on-write guard that every list mutator calls first; a parsed or shared list may be
   * frozen, and writing to it directly would throw.
   */
  private void ensureResultsIsMutable() {
    Internal.ProtobufList<StreamingRecognitionResult> tmp = results_;
    // isModifiable is false for the initial empty list and after makeImmutable, the two states in
    // which a copy is needed.
    if (!tmp.isModifiable()) {
      results_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void setResults(
      int index, StreamingRecognitionResult value) {
    Objects.requireNonNull(value);
    ensureResultsIsMutable();
    results_.set(index, value);
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void setResults(
      int index,
      StreamingRecognitionResult.Builder builderForValue) {
    ensureResultsIsMutable();
    results_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void addResults(StreamingRecognitionResult value) {
    Objects.requireNonNull(value);
    ensureResultsIsMutable();
    results_.add(value);
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void addResults(
      int index, StreamingRecognitionResult value) {
    Objects.requireNonNull(value);
    ensureResultsIsMutable();
    results_.add(index, value);
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void addResults(
      StreamingRecognitionResult.Builder builderForValue) {
    ensureResultsIsMutable();
    results_.add(builderForValue.build());
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void addResults(
      int index,
      StreamingRecognitionResult.Builder builderForValue) {
    ensureResultsIsMutable();
    results_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void addAllResults(
      Iterable<? extends StreamingRecognitionResult> values) {
    ensureResultsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, results_);
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void clearResults() {
    // Swaps in a fresh empty list instead of clearing in place, so a frozen list already handed to
    // callers is left untouched.
    results_ = emptyProtobufList();
  }
  /**
   * <code>repeated StreamingRecognitionResult results = 2;</code>
   */
  private void removeResults(int index) {
    ensureResultsIsMutable();
    results_.remove(index);
  }

  public static final int SPEECH_EVENT_TYPE_FIELD_NUMBER = 3;
  private int speechEventType_;
  /**
   * <pre>
   * Indicates the type of speech event.
   * </pre>
   *
   * <code>SpeechEventType speech_event_type = 3;</code>
   * @return The enum numeric value on the wire for speechEventType.
   */
  public int getSpeechEventTypeValue() {
    return speechEventType_;
  }
  /**
   * <pre>
   * Indicates the type of speech event.
   * </pre>
   *
   * <code>SpeechEventType speech_event_type = 3;</code>
   * @return The speechEventType.
   */
  public SpeechEventType getSpeechEventType() {
    // forNumber returns null for a number with no enum constant, which happens when
    // setSpeechEventTypeValue or parsing stored an unknown value; such values are reported as
    // UNRECOGNIZED while getSpeechEventTypeValue still returns the raw number.
    SpeechEventType result = SpeechEventType.forNumber(speechEventType_);
    return result == null ? SpeechEventType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Indicates the type of speech event.
   * </pre>
   *
   * <code>SpeechEventType speech_event_type = 3;</code>
   * @param value The enum numeric value on the wire for speechEventType to set.
   */
  private void setSpeechEventTypeValue(int value) {
      // Accepts any int without checking it against the enum, so unknown numbers survive a parse
      // and re-serialize unchanged.
      speechEventType_ = value;
  }
  /**
   * <pre>
   * Indicates the type of speech event.
   * </pre>
   *
   * <code>SpeechEventType speech_event_type = 3;</code>
   * @param value The speechEventType to set.
   */
  private void setSpeechEventType(SpeechEventType value) {
    Objects.requireNonNull(value);

    speechEventType_ = value.getNumber();
  }
  /**
   * <pre>
   * Indicates the type of speech event.
   * </pre>
   *
   * <code>SpeechEventType speech_event_type = 3;</code>
   */
  private void clearSpeechEventType() {

    // Zero is the default number, which writeTo and getSerializedSize both skip.
    speechEventType_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Default values are not written, so a message with empty text, no results and event number 0
    // serializes to zero bytes.
    if (!errorMessage_.isEmpty()) {
      output.writeString(1, getErrorMessage());
    }
    // Each result is written as its own length-delimited field 2 entry, in list order, which is
    // how a reader rebuilds the list order.
    for (int i = 0; i < results_.size(); i++) {
      output.writeMessage(2, results_.get(i));
    }
    if (speechEventType_ != 0) {
      output.writeEnum(3, speechEventType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The value -1 marks a size not yet computed; any other value is returned without walking the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!errorMessage_.isEmpty()) {
      // The computations mirror writeTo field by field, so the cached size matches the bytes
      // writeTo produces.
      size += CodedOutputStream.computeStringSize(1, getErrorMessage());
    }
    for (int i = 0; i < results_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, results_.get(i));
    }
    if (speechEventType_ != 0) {
      size += CodedOutputStream.computeEnumSize(3, speechEventType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library creates a
   * new message from it and fills it through the read branch of dynamicMethod.
   */
  public static StreamingRecognizeResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static StreamingRecognizeResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamingRecognizeResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static StreamingRecognizeResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamingRecognizeResponse parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static StreamingRecognizeResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, which lets several
   * messages share one stream.
   */
  public static StreamingRecognizeResponse parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamingRecognizeResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamingRecognizeResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static StreamingRecognizeResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the empty default and merges the prototype in, so the builder holds a copy with
   * the prototype's non-default fields.
   */
  public static Builder newBuilder(StreamingRecognizeResponse prototype) {
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    // merge the prototype's fields into the builder's message
    builder.mergeFrom(prototype);
    return builder;
  }

  /**
   * Builder for {@code StreamingRecognizeResponse}.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  StreamingRecognizeResponse, Builder> implements
          StreamingRecognizeResponseOrBuilder {
    /**
     * Wraps the default instance; the builder's message is replaced with its own instance before
     * any change, so DEFAULT_INSTANCE stays frozen.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    // Each case answers one library request selected by its ordinal; cases 2 and 6 leave the
    // switch and fall through to the final return of DEFAULT_INSTANCE.
    switch (method.ordinal()) {
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 1: {
        // visit: combine this message with another one field by field
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        StreamingRecognizeResponse other = (StreamingRecognizeResponse) arg1;
        // The boolean flags tell the visitor whether each side holds a non-default value, with
        // empty text and 0 counted as unset.
        errorMessage_ = visitor.visitString(!errorMessage_.isEmpty(), errorMessage_,
            !other.errorMessage_.isEmpty(), other.errorMessage_);
        // The visitor decides how the lists are combined; for a merge the other message's results
        // follow this message's.
        results_ = visitor.visitList(results_, other.results_);
        speechEventType_ = visitor.visitInt(speechEventType_ != 0, speechEventType_,
            other.speechEventType_ != 0, other.speechEventType_);
        // The bit flags are combined only for a merge, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case 2: {
        // read the fields from a coded input stream
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited (1*8+2), 18 is field 2 length-delimited (2*8+2), 24 is field 3
            // varint (3*8+0); tag 0 means end of input.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Invalid UTF-8 here fails the parse rather than being stored.
                errorMessage_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                // Only the first result read triggers the copy; later entries find the list
                // already modifiable.
                if (!results_.isModifiable()) {
                  results_ =
                      GeneratedMessageLite.mutableCopy(results_);
                }
                results_.add(
                    input.readMessage(StreamingRecognitionResult.parser(), extensionRegistry));
                break;
              }
              case 24: {
                // Stores the raw number even when no enum constant matches it.
                speechEventType_ = input.readEnum();
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are rethrown unchecked. An IOException is first wrapped in InvalidProtocolBufferException with
            // its message kept.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
          }
        }
        break;
      }
      case 3: {
        // Freezes the results list, so any later list change must go through
        // ensureResultsIsMutable and copy first.
        results_.makeImmutable();
        return null;
      }
      case 4: {
        return new StreamingRecognizeResponse();
      }
      case 5: {
        return new Builder();
      }
      case 6: {
        break;
      }
      case 7: {
        // Double-checked locking: the volatile read avoids the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each creating a parser.
        Parser<StreamingRecognizeResponse> parser = PARSER;
        if (parser == null) {
          synchronized (StreamingRecognizeResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * The shared immutable empty message that serves as the prototype for parsing, builders and
   * clearErrorMessage.
   */
  private static final StreamingRecognizeResponse DEFAULT_INSTANCE = new StreamingRecognizeResponse();
  static {
    // Freezing here makes its results list unmodifiable, so any instance sharing that list copies
    // it before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StreamingRecognizeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser set under the lock in dynamicMethod is seen fully built by threads that
   * skip the lock.
   */
  private static volatile Parser<StreamingRecognizeResponse> PARSER;

  public static Parser<StreamingRecognizeResponse> parser() {
    // Goes through the library, which asks dynamicMethod for the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
