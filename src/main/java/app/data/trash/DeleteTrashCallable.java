/*
 * Deletes one trash row, matched by id, through the DAO's deletion adapter and returns Unit.
 */
package app.data.trash;

import com.lordavo.anothernote.data.models.TrashModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteTrashCallable implements Callable<Object> {
   public final TrashDaoImpl daoImpl;
   public final TrashModel trash;

   @Override
   public Object call() {
      this.daoImpl.database.c();
      // l() is reached only if the delete succeeds, while g() in finally runs on both outcomes.
      try {
         this.daoImpl.deletionAdapter.e(this.trash);
         this.daoImpl.database.l();
         return Unit.INSTANCE;
      } finally {
         this.daoImpl.database.g();
      }
   }

   public DeleteTrashCallable(TrashDaoImpl daoImpl, TrashModel trash) {
      this.daoImpl = daoImpl;
      this.trash = trash;
   }
}
