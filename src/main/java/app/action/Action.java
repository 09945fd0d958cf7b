package app.action;

/** App Action methods  */
public interface Action {
    /** Method with the action to execute */
    void execute();
}
