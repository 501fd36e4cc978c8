/*
 * A single shared instance marks the sending side with no transfer running.
 */
package app.folder;

/**
 * Nothing is being sent.
 */
public final class IdleState extends TransferState {
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
   }

   @Override
   public String toString() {
      return "Idle";
   }
}
