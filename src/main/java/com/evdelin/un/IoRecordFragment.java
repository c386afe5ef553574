/*
 * Shows a list of stored IOItem records with a receipt image and two sum labels. onCreateView
 * opens the LitePal database, builds the swipe helper, binds views and listeners, shows a one-time
 * tip and restores the saved image URI. onResume then reloads all items asynchronously and
 * refreshes both sums each time the fragment returns. The picked image's URI is kept in the
 * "image" preferences and read back on the next creation. setupRecyclerView needs touchHelper and
 * ioItems to be set first, so it can only run after onCreateView.
 */
package com.evdelin.un;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import java.text.DecimalFormat;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class IoRecordFragment extends Fragment {

    Button actionButton;
    ImageButton tipButton;
    private CircleButton  addRecordButton;
    private RecyclerView recyclerView;
    private ImageView receiptImage;
    private TextView firstSumText;
    private TextView secondSumText;
    List<IOItem> ioItems;
    IoItemAdapter adapter;
    Sum summary;
    private ItemTouchHelper touchHelper;
    public DecimalFormat decimalFormat;
    /**
     * Static, so these hold values from whichever instance last ran onCreateView and outlive that
     * instance.
     */
    public static String packageName;
    public static Resources resources;

    public static final int IMAGE_PICK_CODE = 1;

    public void openImagePicker(){
        // ACTION_OPEN_DOCUMENT is used because onActivityResult takes a persistable permission on
        // the returned URI, which lets restoreImage reopen it after a restart.
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i.setType("image/*");
        startActivityForResult(i,IMAGE_PICK_CODE);
    }

    public void loadItems(Context context){
        // The query runs asynchronously, and its results reach ItemsLoadedCallback after this
        // method has returned.
        DataSupport.findAllAsync(IOItem.class).listen(new ItemsLoadedCallback(this, context));
    }

    public void saveImageUri(Uri resultUri){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("image",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uri",resultUri.toString());
        editor.apply();
    }

    public void restoreImage(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("image",Context.MODE_PRIVATE);
        // Without a saved entry the default is returned, and the image keeps what the layout
        // inflated.
        String uriString = sharedPreferences.getString("uri","");
        if(!uriString.equals("")){
            Uri uri = Uri.parse(uriString);
            receiptImage.setImageURI(uri);
        }
    }

    public void setupRecyclerView(Context context){
        RecordHelper.prepare("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Reverse layout together with stack-from-end shows the list in reverse order, so the last
        // element of ioItems sits at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the current ioItems reference, so ioItems must already be loaded when
        // this runs.
        adapter = new IoItemAdapter(ioItems);
        recyclerView.setAdapter(adapter);
        // touchHelper is created in onCreateView; running this earlier would hit a null field.
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case IMAGE_PICK_CODE:
                // resultCode is not checked; a null intent is the only case skipped here.
                if(data!=null){
                    Uri dataUri = data.getData();
                    receiptImage.setImageURI(dataUri);
                    saveImageUri(dataUri);
                    // Keeps only the read and write grant bits the picker set, which is the form
                    // takePersistableUriPermission accepts.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getActivity().getContentResolver().takePersistableUriPermission(dataUri,takeFlags);
                }
                break;
            default:
                break;
        }
    }

    private void showTipIfFirstRun(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("first",Context.MODE_PRIVATE);
        // A missing key counts as first run; the flag is cleared at once, so later view creations
        // never show the tip again.
        boolean isFirst = sharedPreferences.getBoolean("IsFirst",true);
        if (isFirst) {
            tipButton.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsFirst", false);
            editor.apply();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(RecordLayoutIds.fragmentIoRecord,container,false);
        // Opens or creates the LitePal database before the queries that onResume starts.
        Connector.getDatabase();
        summary = new Sum(this);
        decimalFormat = new DecimalFormat("0.00");
        // Created here so setupRecyclerView can attach it; the callback keeps this fragment to
        // build its dialog.
        touchHelper = new ItemTouchHelper(new SwipeDeleteCallback(this));
        packageName = getActivity().getApplicationContext().getPackageName();
        resources = getResources();
        actionButton = view.findViewById(RecordViewIds.actionButton);
        addRecordButton = view.findViewById(RecordViewIds.addRecordButton);
        recyclerView = view.findViewById(RecordViewIds.recyclerView);
        receiptImage = view.findViewById(RecordViewIds.receiptImage);
        firstSumText = view.findViewById(RecordViewIds.firstSumText);
        secondSumText = view.findViewById(RecordViewIds.secondSumText);
        tipButton = view.findViewById(RecordViewIds.tipButton);
        // One ViewClickListener class serves all three buttons, with a separate instance for each.
        actionButton.setOnClickListener(new ViewClickListener(this));
        addRecordButton.setOnClickListener(new ViewClickListener(this));
        tipButton.setOnClickListener(new ViewClickListener(this));
        showTipIfFirstRun();
        receiptImage.setOnLongClickListener(new ImageLongClickListener(this));
        restoreImage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database on every resume, so records saved while the fragment was
        // paused appear on return.
        loadItems(getActivity());
        actionButton.setText(getString(RecordStringIds.actionButtonText));
        summary.setMoneyText(2,firstSumText);
        summary.setMoneyText(3,secondSumText);
    }
}
