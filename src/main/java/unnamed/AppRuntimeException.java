/*
 * Unchecked exception built only from a message, passed unchanged to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException{

  private static final long serialVersionUID = -2912559384646531479L;

  public AppRuntimeException(String message){
    super(message);
  }

}
