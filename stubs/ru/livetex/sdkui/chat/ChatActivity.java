// Stand-in for the LiveTex chat screen (LiveTex sdkui, JitPack only), which no registry here serves.
// There is no chat server, so the screen only says that the chat is not available.
package ru.livetex.sdkui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Чат поддержки сейчас недоступен");
        setContentView(text);
    }
}
