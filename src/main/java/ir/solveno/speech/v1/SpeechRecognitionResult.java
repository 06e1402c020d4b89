/*
 * Holds one speech recognition result as an immutable protobuf lite message: a repeated list of
 * SpeechRecognitionAlternative entries, an int channel tag, and a speech event type kept as its
 * raw enum number. Readers use the public getters, while every change goes through Builder, whose
 * mutators call copyOnWrite and then the private setters on its own instance. Serialization writes
 * each list element and only the non-zero scalars, and getSerializedSize caches its total. The
 * base class routes parsing, builder creation and freezing through dynamicMethod, which reads tags
 * in MERGE_FROM_STREAM and lazily builds one shared PARSER around DEFAULT_INSTANCE.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code ir.solveno.speech.v1.SpeechRecognitionResult}
 */
public  final class SpeechRecognitionResult extends
        GeneratedMessageLite<SpeechRecognitionResult,
                SpeechRecognitionResult.Builder> implements
        SpeechRecognitionResultOrBuilder {
  /**
   * Starts from the library's shared empty list, so a fresh message has zero alternatives;
   * ensureAlternativesIsMutable swaps in a copy if that list is not modifiable.
   */
  private SpeechRecognitionResult() {
    alternatives_ = emptyProtobufList();
  }
  /**
   * Only touched in VISIT, where a merge ORs in the other message's bits; nothing in this class
   * reads it.
   */
  private int bitField0_;
  public static final int ALTERNATIVES_FIELD_NUMBER = 1;
  /**
   * Shared by the getters, the private mutators, writeTo, getSerializedSize and MERGE_FROM_STREAM;
   * MAKE_IMMUTABLE freezes it, so every later change goes through ensureAlternativesIsMutable or
   * the matching check in the parse loop.
   */
  private Internal.ProtobufList<SpeechRecognitionAlternative> alternatives_;
  /**
   * <code>repeated .ir.solveno.speech.v1.SpeechRecognitionAlternative alternatives = 1;</code>
   */
  public List<SpeechRecognitionAlternative> getAlternativesList() {
    // Returns the backing list itself rather than a copy.
    return alternatives_;
  }
  public List<? extends SpeechRecognitionAlternativeOrBuilder>
  getAlternativesOrBuilderList() {
    return alternatives_;
  }
  public int getAlternativesCount() {
    return alternatives_.size();
  }
  public SpeechRecognitionAlternative getAlternatives(int index) {
    // index must lie in 0..getAlternativesCount()-1, as List.get requires; otherwise an
    // IndexOutOfBoundsException is thrown.
    return alternatives_.get(index);
  }
  public SpeechRecognitionAlternativeOrBuilder getAlternativesOrBuilder(
          int index) {
    return alternatives_.get(index);
  }
  // Replaces a frozen list with a mutable copy before it is changed.
  private void ensureAlternativesIsMutable() {
    Internal.ProtobufList<SpeechRecognitionAlternative> tmp = alternatives_;
    if (!tmp.isModifiable()) {
      alternatives_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * Replaces an element that already exists, so it cannot append; null is rejected before any copy
   * is made, leaving the list as it was.
   */
  private void setAlternatives(
          int index, SpeechRecognitionAlternative value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlternativesIsMutable();
    alternatives_.set(index, value);
  }
  /**
   * The builder variants do not check for null; the element comes from builderForValue.build().
   */
  private void setAlternatives(
          int index, SpeechRecognitionAlternative.Builder builderForValue) {
    ensureAlternativesIsMutable();
    alternatives_.set(index, builderForValue.build());
  }
  /**
   * Appends at the end; on a list of two alternatives, the new one lands at index 2.
   */
  private void addAlternatives(SpeechRecognitionAlternative value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlternativesIsMutable();
    alternatives_.add(value);
  }
  /**
   * Inserts at index and shifts later elements up; index may equal the current size, which
   * appends.
   */
  private void addAlternatives(
          int index, SpeechRecognitionAlternative value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlternativesIsMutable();
    alternatives_.add(index, value);
  }
  private void addAlternatives(
          SpeechRecognitionAlternative.Builder builderForValue) {
    ensureAlternativesIsMutable();
    alternatives_.add(builderForValue.build());
  }
  private void addAlternatives(
          int index, SpeechRecognitionAlternative.Builder builderForValue) {
    ensureAlternativesIsMutable();
    alternatives_.add(index, builderForValue.build());
  }
  /**
   * Copies the list at most once, then adds the whole batch in iteration order.
   */
  private void addAllAlternatives(
          Iterable<? extends SpeechRecognitionAlternative> values) {
    ensureAlternativesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, alternatives_);
  }
  /**
   * Points back at the shared empty list instead of clearing in place, so a frozen list held
   * elsewhere is not touched.
   */
  private void clearAlternatives() {
    alternatives_ = emptyProtobufList();
  }
  /**
   * Removes by position, not by value; later elements shift down by one.
   */
  private void removeAlternatives(int index) {
    ensureAlternativesIsMutable();
    alternatives_.remove(index);
  }

  public static final int CHANNEL_TAG_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is left off the wire by writeTo and getSerializedSize, so a tag set to
   * 0 and a cleared tag serialize the same.
   */
  private int channelTag_;
  public int getChannelTag() {
    return channelTag_;
  }
  private void setChannelTag(int value) {

    channelTag_ = value;
  }
  private void clearChannelTag() {

    channelTag_ = 0;
  }

  public static final int SPEECH_EVENT_TYPE_FIELD_NUMBER = 3;
  /**
   * Holds the raw enum number, which may be one that SpeechEventType does not define, because
   * setSpeechEventTypeValue and the parser store any int unchecked.
   */
  private int speechEventType_;
  public int getSpeechEventTypeValue() {
    return speechEventType_;
  }
  /**
   * Maps the stored number back through forNumber; a number with no constant yields UNRECOGNIZED
   * rather than null.
   */
  public SpeechEventType getSpeechEventType() {
    SpeechEventType result = SpeechEventType.forNumber(speechEventType_);
    return result == null ? SpeechEventType.UNRECOGNIZED : result;
  }
  private void setSpeechEventTypeValue(int value) {
    speechEventType_ = value;
  }
  private void setSpeechEventType(SpeechEventType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    speechEventType_ = value.getNumber();
  }
  private void clearSpeechEventType() {

    speechEventType_ = 0;
  }

  /**
   * Writes in field-number order: each alternative as a length-delimited message under number 1,
   * then fields 2 and 3 only when non-zero; an empty list with zero scalars writes no bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < alternatives_.size(); i++) {
      output.writeMessage(1, alternatives_.get(i));
    }
    if (channelTag_ != 0) {
      output.writeInt32(2, channelTag_);
    }
    if (speechEventType_ != 0) {
      output.writeInt32(3, speechEventType_);
    }
  }

  /**
   * Must match writeTo field for field, since the total sizes the output that writeTo fills.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet
    if (size != -1) {
      return size;
    }

    // For one alternative that encodes to 5 bytes and channelTag_ 1: field 1 costs 1 tag + 1
    // length + 5 = 7, field 2 costs 1 + 1 = 2, so the total is 9.
    size = 0;
    for (int i = 0; i < alternatives_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, alternatives_.get(i));
    }
    if (channelTag_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, channelTag_);
    }
    if (speechEventType_ != 0) {
      size += CodedOutputStream.computeEnumSize(3, speechEventType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parseFrom overloads differ only in input source and in whether an extension registry is
   * passed; each uses DEFAULT_INSTANCE as the template.
   */
  public static SpeechRecognitionResult parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SpeechRecognitionResult parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SpeechRecognitionResult parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SpeechRecognitionResult parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SpeechRecognitionResult parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SpeechRecognitionResult parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read in turn from one stream.
   */
  public static SpeechRecognitionResult parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SpeechRecognitionResult parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SpeechRecognitionResult parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SpeechRecognitionResult parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance, so every field begins cleared.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's fields are merged into the builder's instance by mergeFrom, using the same rules
   * as the VISIT case.
   */
  public static Builder newBuilder(SpeechRecognitionResult prototype) {
    Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  /**
   * Protobuf type {@code ir.solveno.speech.v1.SpeechRecognitionResult}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  SpeechRecognitionResult, Builder> implements
          SpeechRecognitionResultOrBuilder {
    // Construct using ir.solveno.speech.v1.SpeechRecognitionResult.newBuilder()
    public Builder() {
      // Seeds the builder with the empty message; copyOnWrite later gives it its own instance
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * copyOnWrite() runs before every change to instance; new mutators should keep that order.
     */
    public Builder setAlternatives(
            int index, SpeechRecognitionAlternative value) {
      copyOnWrite();
        instance.setAlternatives(index, value);
      return this;
    }
    /**
     * Builds the element at once, so later changes to builderForValue do not reach this list.
     */
    public Builder setAlternatives(
            int index, SpeechRecognitionAlternative.Builder builderForValue) {
      copyOnWrite();
        instance.setAlternatives(index,
                builderForValue);
      return this;
    }
    public Builder addAlternatives(SpeechRecognitionAlternative value) {
      copyOnWrite();
        instance.addAlternatives(value);
      return this;
    }
    public Builder addAlternatives(
            int index, SpeechRecognitionAlternative value) {
      copyOnWrite();
        instance.addAlternatives(index, value);
      return this;
    }
    public Builder addAlternatives(
            SpeechRecognitionAlternative.Builder builderForValue) {
      copyOnWrite();
        instance.addAlternatives(builderForValue);
      return this;
    }
    public Builder addAlternatives(
            int index, SpeechRecognitionAlternative.Builder builderForValue) {
      copyOnWrite();
        instance.addAlternatives(index, builderForValue);
      return this;
    }
    public Builder addAllAlternatives(
            Iterable<? extends SpeechRecognitionAlternative> values) {
      copyOnWrite();
        instance.addAllAlternatives(values);
      return this;
    }
    public Builder clearAlternatives() {
      copyOnWrite();
        instance.clearAlternatives();
      return this;
    }
    public Builder removeAlternatives(int index) {
      copyOnWrite();
        instance.removeAlternatives(index);
      return this;
    }

    public Builder setChannelTag(int value) {
      copyOnWrite();
        instance.setChannelTag(value);
      return this;
    }
    public Builder clearChannelTag() {
      copyOnWrite();
        instance.clearChannelTag();
      return this;
    }

    /**
     * Accepts any int, including numbers outside SpeechEventType; getSpeechEventType then reports
     * UNRECOGNIZED for them.
     */
    public Builder setSpeechEventTypeValue(int value) {
      copyOnWrite();
        instance.setSpeechEventTypeValue(value);
      return this;
    }
    /**
     * Null throws NullPointerException from the instance setter, after copyOnWrite has already
     * run.
     */
    public Builder setSpeechEventType(SpeechEventType value) {
      copyOnWrite();
        instance.setSpeechEventType(value);
      return this;
    }
    public Builder clearSpeechEventType() {
      copyOnWrite();
        instance.clearSpeechEventType();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Each case serves one MethodToInvoke request from the base class; any code not listed ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SpeechRecognitionResult();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list is the only step needed, because the other fields are primitives.
        alternatives_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SpeechRecognitionResult other = (SpeechRecognitionResult) arg1;
        // The visitor decides how the two values combine; the != 0 flags tell visitInt whether
        // each side holds a non-default value.
        alternatives_= visitor.visitList(alternatives_, other.alternatives_);
        channelTag_ = visitor.visitInt(channelTag_ != 0, channelTag_,
                other.channelTag_ != 0, other.channelTag_);
        speechEventType_ = visitor.visitInt(speechEventType_ != 0, speechEventType_,
                other.speechEventType_ != 0, other.speechEventType_);
        // Only a merge ORs the presence bits together; other visitors leave bitField0_ as it is.
        if (visitor == MergeFromVisitor
                .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until end of input, or until skipField reports an end-group tag.
        while (!done) {
          try {
            // tag = field number << 3 | wire type; 0 marks the end of input
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped, not kept, so they vanish if this message is
                // written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (1<<3|2), a length-prefixed alternative; each
              // occurrence appends, so entries build up in stream order.
              case 10: {
                if (!alternatives_.isModifiable()) {
                  alternatives_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(alternatives_);
                }
                alternatives_.add((SpeechRecognitionAlternative) input.readMessage(SpeechRecognitionAlternative.parser(), extensionRegistry));
                break;
              }
              // 16 is field 2 as a varint (2<<3|0); a later occurrence overwrites an earlier one.
              case 16: {

                channelTag_ = input.readInt32();
                break;
              }
              // 24 is field 3 as a varint; the raw number is stored without being checked against
              // SpeechEventType.
              case 24: {
                int rawValue = input.readEnum();

                speechEventType_ = rawValue;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException so they can leave dynamicMethod, which
            // declares no checked exceptions.
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are first recast as InvalidProtocolBufferException with the same
            // message, then wrapped the same way.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop ends control falls into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask at the same time.
        if (PARSER == null) {
          synchronized (SpeechRecognitionResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Built once in the static block and frozen right away; it serves as the parse template, the
   * builder seed and the empty result.
   */
  private static final SpeechRecognitionResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SpeechRecognitionResult();
    // Runs MAKE_IMMUTABLE on the instance, freezing its empty list so no caller can add to the
    // shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SpeechRecognitionResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SpeechRecognitionResult> PARSER;

  /**
   * getParserForType asks dynamicMethod for GET_PARSER, so this returns the lazily created PARSER.
   */
  public static Parser<SpeechRecognitionResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
