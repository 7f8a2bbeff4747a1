// Stand-in for Room's RoomOpenHelper: the open-helper callback that creates the schema through its
// delegate, and on open validates the tables and the identity hash kept in room_master_table.
// Nested a = the generated delegate, b_2 = a validation result.
package e.u;

import android.database.Cursor;

public class l extends e.w.a.c_2.a {
    private final a delegate;
    private final String identityHash;
    private final String legacyHash;

    /** configuration is accepted for the generated code's sake; nothing here needs it. */
    public l(c_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Creates all tables (and here also writes the identity hash). */
        public abstract void a(e.w.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(e.w.a.b_2 db);

        /** After creation. */
        public abstract void c(e.w.a.b_2 db);

        /** On every open. */
        public abstract void d(e.w.a.b_2 db);

        /** Before a migration. */
        public abstract void e(e.w.a.b_2 db);

        /** After a migration. */
        public abstract void f(e.w.a.b_2 db);

        /** Checks the tables found against the expected schema. */
        public abstract b_2 g(e.w.a.b_2 db);
    }

    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    @Override
    public void onCreate(e.w.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(e.w.a.b_2 db, int oldVersion, int newVersion) {
        recreate(db);
    }

    @Override
    public void onDowngrade(e.w.a.b_2 db, int oldVersion, int newVersion) {
        recreate(db);
    }

    private void recreate(e.w.a.b_2 db) {
        delegate.e(db);
        delegate.b(db);
        delegate.a(db);
        delegate.f(db);
    }

    @Override
    public void onOpen(e.w.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The database schema does not match the expected one: "
                    + result.b);
        }
        if (hasMasterTable(db)) {
            String found = readIdentityHash(db);
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("The database identity hash " + found
                        + " does not match the expected " + identityHash
                        + ": the schema changed without a new version number.");
            }
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            e.w.a.f.f_2 insert = db.compileStatement(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
            insert.e.bindString(1, identityHash);
            insert.a();
            insert.e.close();
        }
        delegate.d(db);
    }

    private static boolean hasMasterTable(e.w.a.b_2 db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'",
                null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static String readIdentityHash(e.w.a.b_2 db) {
        Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
