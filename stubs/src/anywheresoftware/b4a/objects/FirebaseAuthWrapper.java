// Stand-in for the B4A FirebaseAuth library (Google sign-in): signs in the account named by the
// system property physicsquiz.account ("Name <email>"), with a uid derived from the e-mail.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FirebaseAuthWrapper {
    // Static, so the user stays signed in while the process lives (across activity restarts).
    private static FirebaseUserWrapper user;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.eventName = eventName.toLowerCase();
    }

    public void SignInWithGoogle(BA ba) throws Exception {
        String account = System.getProperty("physicsquiz.account");
        if (account == null) {
            return;
        }
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        int lt = account.indexOf('<');
        if (lt < 0) {
            u.email = account.trim();
            u.displayName = u.email;
        } else {
            u.displayName = account.substring(0, lt).trim();
            u.email = account.substring(lt + 1, account.indexOf('>', lt)).trim();
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(u.email.toLowerCase().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        u.uid = hex.toString();
        user = u;
        ba.raiseEventFromUI(this, eventName + "_signedin", u);
    }

    public void SignOutFromGoogle() {
        user = null;
    }

    public FirebaseUserWrapper getCurrentUser() {
        return user != null ? user : new FirebaseUserWrapper();
    }

    // The signed-in user; a fresh instance (no e-mail) stands for "nobody signed in".
    public static class FirebaseUserWrapper {
        private String displayName;
        private String email;
        private String uid;

        public boolean IsInitialized() {
            return email != null;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEmail() {
            return email;
        }

        public String getUid() {
            return uid;
        }

        // No photo for these accounts; an empty string keeps the form field valid.
        public String getPhotoUrl() {
            return "";
        }
    }
}
