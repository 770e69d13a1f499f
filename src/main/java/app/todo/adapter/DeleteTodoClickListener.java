package app.todo.adapter;

import android.view.View;

import app.notes.db.RealmNoteHelper;

/**
 * Deletes the stored group first, then drops it from the in-memory list and redraws the list.
 */
class DeleteTodoClickListener implements View.OnClickListener {
    final TodoListAdapter adapter;
    final int position;

    DeleteTodoClickListener(TodoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RealmNoteHelper.deleteById(this.adapter.items.get(this.position).getId());
        // Removes the element that was read at position, not the index itself.
        this.adapter.items.remove(this.adapter.items.get(this.position));
        this.adapter.notifyDataSetChanged();
    }
}
