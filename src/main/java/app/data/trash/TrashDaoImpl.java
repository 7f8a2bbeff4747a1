/*
 * Holds the database and three prepared write operations for trash_table: an insert adapter, a
 * delete-by-id adapter and a delete-all statement. Each b() returns SQL text, and each d() binds a
 * TrashModel's fields to that SQL's placeholders. The trash callables use these fields together
 * with database.
 */
package app.data.trash;

import com.lordavo.anothernote.data.models.TrashModel;

import e.u.k;
import e.u.p;
import e.w.a.f.f_2;

public final class TrashDaoImpl implements TrashDao {

   public final k database;

   public final e.u.e_2<TrashModel> insertionAdapter;

   public final e.u.d_2<TrashModel> deletionAdapter;

   public final p deleteAllStatement;

   public TrashDaoImpl(final k database) {
      this.database = database;
      this.insertionAdapter = new e.u.e_2<TrashModel>(database) {
         @Override
         public String b() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new TrashModel with id 0 lets SQLite
            // choose the key, while id 7 is stored as 7. OR IGNORE skips a row that breaks a
            // constraint, such as one with an id that already exists.
            return "INSERT OR IGNORE INTO `trash_table` (`id`,`title`,`description`,`color`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void d(f_2 stmt, TrashModel value) {
            stmt.e.bindLong(1, (long) value.id);
            // A null title or description is bound as SQL NULL. Positions 1 to 4 follow the column
            // list in the INSERT.
            if (value.title == null) {
               stmt.e.bindNull(2);
            } else {
               stmt.e.bindString(2, value.title);
            }
            if (value.description == null) {
               stmt.e.bindNull(3);
            } else {
               stmt.e.bindString(3, value.description);
            }
            stmt.e.bindLong(4, (long) value.color);
         }
      };
      this.deletionAdapter = new e.u.d_2<TrashModel>(database) {
         @Override
         public String b() {
            return "DELETE FROM `trash_table` WHERE `id` = ?";
         }

         @Override
         public void d(f_2 stmt, TrashModel value) {
            // Only the id is bound, so the model's other fields do not affect which row is
            // deleted.
            stmt.e.bindLong(1, (long) value.id);
         }
      };
      this.deleteAllStatement = new p(database) {
         @Override
         public String b() {
            // There is no WHERE clause, so every row in trash_table is removed.
            final String _query = "DELETE FROM trash_table";
            return _query;
         }
      };
   }
}
