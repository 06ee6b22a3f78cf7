/*
 * Keeps the completion callback given at construction; subclasses define how a payload is set.
 */
package app.iconpack;

public abstract class ContinuationStep {
    public final ResumeCallback completion;

    public ContinuationStep(ResumeCallback completion) {
        this.completion = completion;
    }

    public abstract Object setPayload(Object data);
}
