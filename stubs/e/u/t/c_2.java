// Stand-in for Room's TableInfo: a table's name, columns, foreign keys and indices, read from
// the database with PRAGMAs, so the schema found can be compared with the one expected.
// Foreign keys and indices are kept as readable strings (callers expect none here).
package e.u.t;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    public final String name;
    public final Map<String, a> columns;
    public final Set foreignKeys;
    public final Set indices;

    public c_2(String name, Map<String, a> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it (an absent table gives no columns). */
    public static c_2 a(e.w.a.b_2 db, String tableName) {
        String quoted = "`" + tableName.replace("`", "``") + "`";
        Map<String, a> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(" + quoted + ")", null, null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                columns.put(column, new a(column, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), 2));
            }
        } finally {
            cursor.close();
        }
        Set<String> foreignKeys = new HashSet<>();
        cursor = db.query("PRAGMA foreign_key_list(" + quoted + ")", null, null);
        try {
            while (cursor.moveToNext()) {
                foreignKeys.add(cursor.getString(cursor.getColumnIndexOrThrow("from")) + " -> "
                        + cursor.getString(cursor.getColumnIndexOrThrow("table")) + "."
                        + cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        } finally {
            cursor.close();
        }
        Set<String> indices = new HashSet<>();
        cursor = db.query("PRAGMA index_list(" + quoted + ")", null, null);
        try {
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX ("c"), not those SQLite makes for constraints.
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    indices.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
        } finally {
            cursor.close();
        }
        return new c_2(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) other;
        // Indices are compared with Objects.equals, so a null set differs from a non-null one.
        // Room's TableInfo counts indices as matching when either side is null.
        return Objects.equals(name, that.name) && Objects.equals(columns, that.columns)
                && Objects.equals(foreignKeys, that.foreignKeys) && Objects.equals(indices, that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** A column: name, declared type, NOT NULL, position in the primary key (0 if none), default. */
    public static final class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** Where this description came from (1 = the entity, 2 = the database); not compared. */
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity of a declared type, by SQLite's documented rules. */
        static String affinity(String type) {
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof a)) {
                return false;
            }
            a that = (a) other;
            // The default value is always compared by plain equality, whatever createdFrom says.
            // Room's Column uses createdFrom to decide when defaults must match. Primary key
            // positions are also compared on every API level, while Room below API 20 compares
            // only whether a column is in the key.
            return Objects.equals(name, that.name) && affinity(type).equals(affinity(that.type))
                    && notNull == that.notNull && primaryKeyPosition == that.primaryKeyPosition
                    && Objects.equals(defaultValue, that.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(type), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity(type)
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
                    + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
