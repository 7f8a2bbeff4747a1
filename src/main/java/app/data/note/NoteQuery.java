/*
 * Runs the given m query on the DAO's db and turns the Cursor into an ArrayList of NoteModel, one
 * per row, in cursor order. Each call() opens and closes its own Cursor. query.e() is called only
 * from finalize, not after call().
 */
package app.data.note;

import android.database.Cursor;

import com.lordavo.anothernote.data.models.NoteModel;

import e.u.m;
import e.u.t.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class NoteQuery implements Callable {

    public final NoteDaoImpl dao;
    public final m query;

    public NoteQuery(NoteDaoImpl dao, m query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.e();
    }

    @Override
    public Object call() {
        // The Cursor from b_2.b is closed in finally, even if a column lookup or a read throws.
        Cursor _cursor = b_2.b(this.dao.db, this.query, false, null);
        ArrayList _result;
        try {
            // Each c0 result is used as the column index for the getInt and getString reads below.
            int idIndex = d.a.a.a.a.c0(_cursor, "id");
            int titleIndex = d.a.a.a.a.c0(_cursor, "title");
            int descriptionIndex = d.a.a.a.a.c0(_cursor, "description");
            int colorIndex = d.a.a.a.a.c0(_cursor, "color");
            // getCount() sizes the list up front, so an empty cursor gives an empty list, never
            // null.
            _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int id = _cursor.getInt(idIndex);
                String title = _cursor.getString(titleIndex);
                String description = _cursor.getString(descriptionIndex);
                int color = _cursor.getInt(colorIndex);
                _result.add(new NoteModel(id, title, description, color));
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }
}
