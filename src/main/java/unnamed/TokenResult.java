/*
 * Immutable token result holding a token, an expiration timestamp and a response code, with
 * value-based equals, hashCode and toString. Instances come only from the nested builder, which
 * insists on the expiration timestamp and lets the token and response code stay null.
 */
package unnamed;

public final class TokenResult extends TokenResultBase {
  private TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
    this.token = token;
    this.expirationTimestamp = expirationTimestamp;
    this.responseCode = responseCode;
  }
  public final String token;
  public final long expirationTimestamp;
  public final ResponseCode responseCode;

  @Override
  public ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String getToken() {
    return this.token;
  }

  @Override
  public long getExpirationTimestamp() {
    return this.expirationTimestamp;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof TokenResultBase) {
      TokenResultBase that = (TokenResultBase) obj;
      // A null token or response code equals only a null counterpart.
      return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && this.expirationTimestamp == that.getExpirationTimestamp()
          && (this.responseCode == null
              ? that.getResponseCode() == null
              : this.responseCode.equals(that.getResponseCode()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then xoring, so the order of the fields
    // changes the result.
    h *= 1_000_003;
    h ^= (this.token == null) ? 0 : this.token.hashCode();
    h *= 1_000_003;
    // Folds the long's two halves together, and the compound ^= narrows the result to int: a
    // timestamp of 2^32 + 5 contributes 1 ^ 5 = 4.
    h ^= (this.expirationTimestamp >>> 32) ^ this.expirationTimestamp;
    h *= 1_000_003;
    h ^= (this.responseCode == null) ? 0 : this.responseCode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MessageBuilder.start("TokenResult{token=")
            .append(this.token)
            .append(", tokenExpirationTimestamp=")
            .append(this.expirationTimestamp)
            .append(", responseCode=")
            .append(this.responseCode)
            .append("}")
            .toString();
  }

  public static final class TokenResultBuilder extends TokenResultBaseBuilder {
    public String token;
    public Long expirationTimestamp;
    public ResponseCode responseCode;

    @Override
    public TokenResultBaseBuilder setExpirationTimestamp(long expirationTimestamp) {
      this.expirationTimestamp = expirationTimestamp;
      return this;
    }

    @Override
    public TokenResultBase build() {
      String missing = "";
      // Each missing required field appends its name to missing, which the exception then lists.
      if (this.expirationTimestamp == null) {
        missing += " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(MessageFormatter.format("Missing required properties:",
                missing));
      }
      // The boxed timestamp unboxes here; the check above has ruled out null.
      return new TokenResult(
          this.token,
          this.expirationTimestamp,
          this.responseCode
      );
    }
  }
}
