// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.DatabaseReference),
// written for this project; not the vendor's code. A working in-memory replacement: child paths,
// time-ordered push keys and writes of plain values, maps and bean objects into the process-wide tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(String[] path) {
        super(path, null, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(segments.toArray(new String[0]));
    }

    public DatabaseReference push() {
        return child(Repo.get().nextPushId());
    }

    /** Stores the value (null deletes); ServerValue.TIMESTAMP becomes the current time in ms. */
    public Task<Void> setValue(Object value) {
        Repo.get().setValue(path, value);
        return Tasks.forResult(null);
    }

    public String getKey() {
        return lastKey();
    }
}
