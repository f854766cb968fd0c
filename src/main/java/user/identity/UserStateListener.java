/*
 * Callback interface that receives the new UserState whenever it changes.
 */
package user.identity;



public interface UserStateListener {
   void onUserStateChange(UserState changes);
}
