// Stand-in for the B4A Phone library: here only its Email, an intent to send an e-mail.
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    /**
     * Holds only To, Subject and Body; the library's Email also carries CC, BCC and attachments.
     */
    public static class Email {
        public String Subject = "";
        public String Body = "";
        public List To = new List();

        public Email() {
            To.Initialize();
        }

        public Intent GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int n = 0; n < to.length; n++) {
                to[n] = String.valueOf(To.Get(n));
            }
            i.putExtra(Intent.EXTRA_EMAIL, to);
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            return i;
        }
    }
}
