/*
 * Listens for phone-state broadcasts and acts only on the ringing state. It resolves the incoming
 * number to a contact name, waits three seconds, then starts CallService with that name as the
 * "Name" extra. The name and the context are kept in fields so the timer's callback can still read
 * them after onReceive has returned.
 */
package apps.android.texttospeech.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import apps.android.texttospeech.Service.CallService;

public class PhoneCallReceiver extends BroadcastReceiver {

    /**
     * Replaced on each ringing broadcast before its timer starts, so the timer's callback reads
     * the latest looked-up name.
     */
    String callerName="number";

    Context context;
    /**
     * Uses the first matching contact; no number, no cursor, no match or an empty name all give
     * "Unknown Number".
     */
    private String getContactName(Context context, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};

        String contactName = "";
        // An empty number skips the contacts query, so the cursor stays null and the method
        // returns the fallback without touching the resolver.
        Cursor cursor = number.isEmpty() ? null : context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(0);
            }
            cursor.close();
        }
        if (contactName.isEmpty())
            contactName="Unknown Number";
        return contactName;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;
        Bundle bundle = intent.getExtras();
        // A missing "state" extra throws here; states other than ringing fall through and do
        // nothing.
        String state = bundle.get("state").toString();
        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING))
        {
            // A missing "incoming_number" extra becomes "", which getContactName turns into
            // "Unknown Number".
            callerName=getContactName(context,bundle.getString("incoming_number", ""));

            // Announce the caller after a short delay
            new CountDownTimer(3000,1000){

                @Override
                public void onTick(long l) {

                }

                // Runs once, after 3000 ms; the 1000 ms ticks before that do nothing.
                @Override
                public void onFinish() {


                    Intent intent=new Intent(PhoneCallReceiver.this.context,CallService.class);
                    intent.putExtra("Name",callerName);
                    PhoneCallReceiver.this.context.startService(intent);


                }
            }.start();



        }



    }


    }
