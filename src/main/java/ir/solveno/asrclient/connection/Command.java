/*
 * Carries one request or reply as a plain object that Gson turns into JSON: a command code from
 * the constants, the respondent, session and prompt ids it concerns, and text content.
 * getJsonString serializes only the instance fields, because Gson skips statics such as the code
 * constants.
 */
package ir.solveno.asrclient.connection;

import com.google.gson.Gson;

public class Command {
    public static final int SEND_RESPONDENT_INFO = 0;
    public static final int GET_SESSION_INFO = 1;
    public static final int GET_PROMPTS = 2;
    public static final int SEND_UTTERANCE = 3;
    public static final int GET_WAVE = 4;
    public static final int ERROR_REPORT = 5;
    public static final int SEND_SESSION_UPDATE = 6;
    public static final int GET_MESSAGES = 7;
    public static final int GET_SETTINGS = 8;
    public static final int GET_INVITED_RESPONDENTS = 9;

    /**
     * -1 matches none of the command constants, so an object built with the no-argument
     * constructor has no valid code until setCommand is called.
     */
    private int command = -1;
    private long respondentId;
    private long sessionId;
    private long promptId;
    private String content = "";

    public Command() {

    }

    public Command(int cmd) {
        setCommand(cmd);
    }

    /**
     * Copies each field through the setters; content ends up referring to the same immutable
     * String.
     */
    public Command(Command c) {
        setCommand(c.getCommand());
        setRespondentId(c.getRespondentId());
        setSessionId(c.getSessionId());
        setPromptId(c.getPromptId());
        setContent(c.getContent());
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public long getRespondentId() {
        return respondentId;
    }

    public void setRespondentId(long respondentId) {
        this.respondentId = respondentId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getPromptId() {
        return promptId;
    }

    public void setPromptId(long promptId) {
        this.promptId = promptId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJsonString() {
        return getJsonString(new Gson());
    }

    /**
     * Taking a Gson lets callers reuse one configured instance, where the no-argument overload
     * creates a new one on each call.
     */
    public String getJsonString(final Gson gson) {
        return gson.toJson(this);
    }
}
