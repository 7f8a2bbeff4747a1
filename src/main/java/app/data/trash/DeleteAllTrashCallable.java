/*
 * Empties trash_table with the DAO's shared DELETE statement. The work is bracketed between
 * database.c() and database.g(), and database.l() is called only after the statement has run.
 */
package app.data.trash;

import e.u.p;
import e.w.a.f.f_2;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllTrashCallable implements Callable<Unit> {
   public final TrashDaoImpl daoImpl;

   @Override
   public Unit call() {
      final f_2 _stmt = this.daoImpl.deleteAllStatement.a();
      this.daoImpl.database.c();
      Unit result;
      try {
         _stmt.a();
         this.daoImpl.database.l();
         result = Unit.INSTANCE;
      } catch (Throwable throwable) {
         this.daoImpl.database.g();
         this.daoImpl.deleteAllStatement.c(_stmt);
         throw throwable;
      }
      this.daoImpl.database.g();
      // Release the shared statement once the transaction has ended
      p statement = this.daoImpl.deleteAllStatement;
      // The flag is cleared only when _stmt is the same instance the shared statement still holds.
      if (_stmt == statement.c) {
         statement.a.set(false);
      }
      return result;
   }

   public DeleteAllTrashCallable(TrashDaoImpl daoImpl) {
      this.daoImpl = daoImpl;
   }
}
