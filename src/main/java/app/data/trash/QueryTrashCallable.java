/*
 * Reads the rows produced by the held statement into a list of TrashModel, mapping the id, title,
 * description and color columns by name. The statement is kept for the object's whole lifetime and
 * is handed to e() only when the object is finalized.
 */
package app.data.trash;

import android.database.Cursor;

import com.lordavo.anothernote.data.models.TrashModel;

import e.u.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryTrashCallable implements Callable<List<TrashModel>> {
   public final m statement;
   public final TrashDaoImpl daoImpl;

   @Override
   public List<TrashModel> call() {
      Cursor _cursor = e.u.t.b_2.b(this.daoImpl.database, this.statement, false, null);
      try {
         // Column positions are looked up by name once, before the loop, so the SELECT's column
         // order does not matter.
         int _cursorIndexOfId = d.a.a.a.a.c0(_cursor, "id");
         int _cursorIndexOfTitle = d.a.a.a.a.c0(_cursor, "title");
         int _cursorIndexOfDescription = d.a.a.a.a.c0(_cursor, "description");
         int _cursorIndexOfColor = d.a.a.a.a.c0(_cursor, "color");
         // The list is presized to the row count. With no rows the loop never runs and an empty
         // list is returned.
         final ArrayList<TrashModel> _result = new ArrayList<TrashModel>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TrashModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new TrashModel(_tmpId,_tmpTitle,_tmpDescription,_tmpColor);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }

   public QueryTrashCallable(TrashDaoImpl daoImpl, m p_statement) {
      this.daoImpl = daoImpl;
      this.statement = p_statement;
   }

   /**
    * Runs when the garbage collector finalizes this object, so the statement must stay usable for
    * every call() made before then.
    */
   @Override
   public void finalize() {
      this.statement.e();
   }
}
