// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity: lists the libraries named in the
// res/raw/third_party_license_metadata resource ("offset:length name" per line, as the licenses plugin
// writes it) and shows a library's text, read from res/raw/third_party_licenses, when it is tapped.
// Without those resources the list is empty.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        byte[] texts = readRaw("third_party_licenses");
        List<String> names = new ArrayList<>();
        List<int[]> ranges = new ArrayList<>();
        for (String line : new String(readRaw("third_party_license_metadata"), StandardCharsets.UTF_8).split("\n")) {
            int space = line.indexOf(' '), colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) continue;
            names.add(line.substring(space + 1).trim());
            ranges.add(new int[] {Integer.parseInt(line.substring(0, colon)), Integer.parseInt(line.substring(colon + 1, space))});
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            int[] range = ranges.get(position);
            int end = Math.min(texts.length, range[0] + range[1]);
            // The text opens in a dialog here; the library opens it in a separate
            // OssLicensesActivity.
            new AlertDialog.Builder(this)
                    .setTitle(names.get(position))
                    .setMessage(new String(texts, Math.min(range[0], end), end - Math.min(range[0], end), StandardCharsets.UTF_8))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        });
        setContentView(list);
    }

    private byte[] readRaw(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) return new byte[0];
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
