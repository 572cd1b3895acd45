package com.yang.detective;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookModel;
import com.yang.detective.api.model.EbookRecordModel;
import com.yang.detective.api.request.EbookRecordRequest;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.SaveRecordRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.databinding.ActivityEbookReadBinding;
import com.yang.detective.databinding.DialogReadSettingBinding;
import com.yang.detective.databinding.ItemCategoryBinding;
import com.yang.detective.databinding.ItemReadBgBinding;
import com.yang.detective.ebook.widget.page.PageView;
import com.yang.detective.sp.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ebook reader. The book's text is cut into chapters at "第N章/回/节" lines and each chapter is
 * paged by PageView, which also turns the pages on taps. It resumes from the saved reading
 * record, saves it when left, and puts the book on the shelf when it is not there yet.
 */
public class EbookReadActivity extends BaseActivity {
    private static final Pattern CHAPTER = Pattern.compile("(?m)^[ \\t\\u3000]*第[0-9零一二三四五六七八九十百千]+[章回节].*$");
    private static final int DEFAULT_FONT = 18;
    private static final int[] BG_COLORS = {Color.parseColor("#FFFFFF"), Color.parseColor("#F5EBCE"),
            Color.parseColor("#CCE8CF"), Color.parseColor("#DCE2F1"), Color.parseColor("#E6E6E6")};

    private ActivityEbookReadBinding binding;
    private EbookModel ebook;
    private final List<String> titles = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    // -1 until the record is read, so leaving early saves nothing.
    private int chapter = -1;
    private SharedPreferencesHelper readSp;
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);

    // A whole book is too big for an Intent extra, so it is handed over in memory.
    private static EbookModel openedEbook;

    public static void startActivity(Context context, EbookModel ebook, boolean collected) {
        openedEbook = ebook;
        Intent intent = new Intent(context, EbookReadActivity.class);
        intent.putExtra("collected", collected);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ebook = openedEbook;
        if (ebook == null) {
            finish();
            return;
        }
        binding = ActivityEbookReadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readSp = new SharedPreferencesHelper(this, "read");
        binding.toolbar.setTitle(ebook.getTitle());
        splitChapters(ebook.getContent() == null ? "" : ebook.getContent());
        showMenu(false);
        applyStyle();

        binding.readIvCategory.setAdapter(new ArrayAdapter<String>(this, 0, titles) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ItemCategoryBinding item = convertView == null
                        ? ItemCategoryBinding.inflate(getLayoutInflater(), parent, false) : ItemCategoryBinding.bind(convertView);
                item.categoryTvChapter.setText(getItem(position));
                item.categoryTvChapter.setSelected(position == chapter);
                return item.getRoot();
            }
        });
        binding.readIvCategory.setOnItemClickListener((parent, view, position, id) -> {
            binding.readDlSlide.closeDrawers();
            loadChapter(position, 0);
        });
        binding.readTvCategory.setOnClickListener(v -> binding.readDlSlide.openDrawer(GravityCompat.START));
        binding.readTvPreChapter.setOnClickListener(v -> loadChapter(chapter - 1, 0));
        binding.readTvNextChapter.setOnClickListener(v -> loadChapter(chapter + 1, 0));
        binding.readTvNightMode.setOnClickListener(v -> {
            readSp.put("night", !isNight());
            applyStyle();
        });
        binding.readTvSetting.setOnClickListener(v -> showSettingDialog());
        binding.readPvPage.setOnPageChangeListener(new PageView.OnPageChangeListener() {
            @Override
            public void onPageChange(int page, int pageCount) {
                binding.readSbChapterProgress.setMax(pageCount - 1);
                binding.readSbChapterProgress.setProgress(page);
                binding.readTvPageTip.setText((page + 1) + "/" + pageCount);
            }

            @Override
            public void onChapterStart() {
                loadChapter(chapter - 1, Integer.MAX_VALUE);
            }

            @Override
            public void onChapterEnd() {
                loadChapter(chapter + 1, 0);
            }

            @Override
            public void onCenterClick() {
                showMenu(binding.readLlBottomMenu.getVisibility() != View.VISIBLE);
            }
        });
        binding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.readPvPage.setPage(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (!getIntent().getBooleanExtra("collected", false)) {
            EbookRequest shelfRequest = new EbookRequest();
            shelfRequest.setId(ebook.getId());
            BaseRequest<EbookRequest> baseRequest = RequestBuider.buiderBaserequest(this, shelfRequest);
            ResponseUtil.asynResult(ebookApi.addEbookShelf(baseRequest));
        }
        EbookRecordRequest recordRequest = new EbookRecordRequest();
        recordRequest.setEbookId(ebook.getId());
        BaseRequest<EbookRecordRequest> baseRequest = RequestBuider.buiderBaserequest(this, recordRequest);
        ResponseUtil.asynResult(this, ebookApi.getEbookRecord(baseRequest), response -> {
            EbookRecordModel record = response == null ? null : response.getEbookRecordModel();
            if (record != null && record.getChapter() != null && record.getChapter() >= 0 && record.getChapter() < texts.size()) {
                loadChapter(record.getChapter(), record.getPage() == null ? 0 : record.getPage());
            } else {
                loadChapter(0, 0);
            }
        }, code -> loadChapter(0, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chapter < 0) {
            return;
        }
        SaveRecordRequest request = new SaveRecordRequest();
        request.setEbookId(ebook.getId());
        request.setChapter(chapter);
        request.setPage(binding.readPvPage.getPage());
        request.setProgress((chapter + 1) * 100 / texts.size());
        BaseRequest<SaveRecordRequest> baseRequest = RequestBuider.buiderBaserequest(this, request);
        ResponseUtil.asynResult(ebookApi.saveRecord(baseRequest));
    }

    private void splitChapters(String content) {
        List<Integer> starts = new ArrayList<>();
        Matcher matcher = CHAPTER.matcher(content);
        while (matcher.find()) {
            starts.add(matcher.start());
            titles.add(matcher.group().trim());
        }
        // Text before the first heading (or a book without headings) becomes a chapter of its own.
        if (starts.isEmpty() || content.substring(0, starts.get(0)).trim().length() > 0) {
            starts.add(0, 0);
            titles.add(0, ebook.getTitle());
        }
        for (int i = 0; i < starts.size(); i++) {
            texts.add(content.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : content.length()).trim());
        }
    }

    /** Integer.MAX_VALUE as page opens the chapter's last page. */
    private void loadChapter(int index, int page) {
        if (index < 0 || index >= texts.size()) {
            return;
        }
        chapter = index;
        binding.readPvPage.setText(texts.get(index));
        binding.readPvPage.setPage(page);
        binding.readIvCategory.setSelection(index);
        ((ArrayAdapter<?>) binding.readIvCategory.getAdapter()).notifyDataSetChanged();
    }

    private void showMenu(boolean show) {
        binding.readAblTopMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.readLlBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean isNight() {
        return (boolean) readSp.getSharedPreference("night", false);
    }

    private int fontSize() {
        return (int) readSp.getSharedPreference("font_size", DEFAULT_FONT);
    }

    private int bgIndex() {
        return (int) readSp.getSharedPreference("bg", 0);
    }

    /** Night mode, background, font size and brightness from the "read" preferences. */
    private void applyStyle() {
        boolean night = isNight();
        binding.readTvNightMode.setText(night ? "日间" : "夜间");
        binding.readPvPage.setBackgroundColor(night ? Color.parseColor("#1C1C1C") : BG_COLORS[bgIndex()]);
        binding.readPvPage.setTextColor(night ? Color.parseColor("#7F7F7F") : Color.parseColor("#333333"));
        binding.readPvPage.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize(), getResources().getDisplayMetrics()));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = (boolean) readSp.getSharedPreference("brightness_auto", true)
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.max((int) readSp.getSharedPreference("brightness", 128), 5) / 255f;
        getWindow().setAttributes(lp);
    }

    private void showSettingDialog() {
        DialogReadSettingBinding setting = DialogReadSettingBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(setting.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PageView pages one way only, so there is no page-mode choice.
        setting.readSettingRgPageMode.setVisibility(View.GONE);

        setting.readSettingSbBrightness.setMax(255);
        setting.readSettingSbBrightness.setProgress((int) readSp.getSharedPreference("brightness", 128));
        setting.readSettingCbBrightnessAuto.setChecked((boolean) readSp.getSharedPreference("brightness_auto", true));
        setting.readSettingCbBrightnessAuto.setOnCheckedChangeListener((v, checked) -> {
            readSp.put("brightness_auto", checked);
            applyStyle();
        });
        setting.readSettingSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                readSp.put("brightness", progress);
                setting.readSettingCbBrightnessAuto.setChecked(false);
                applyStyle();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setting.readSettingIvBrightnessMinus.setOnClickListener(v -> setting.readSettingSbBrightness.setProgress(setting.readSettingSbBrightness.getProgress() - 10));
        setting.readSettingIvBrightnessPlus.setOnClickListener(v -> setting.readSettingSbBrightness.setProgress(setting.readSettingSbBrightness.getProgress() + 10));

        setting.readSettingTvFont.setText(String.valueOf(fontSize()));
        setting.readSettingCbFontDefault.setChecked(fontSize() == DEFAULT_FONT);
        setting.readSettingTvFontMinus.setOnClickListener(v -> setFont(setting, fontSize() - 1));
        setting.readSettingTvFontPlus.setOnClickListener(v -> setFont(setting, fontSize() + 1));
        setting.readSettingCbFontDefault.setOnClickListener(v -> setFont(setting, DEFAULT_FONT));

        setting.readSettingRvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setting.readSettingRvBg.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemReadBgBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemReadBgBinding item = ItemReadBgBinding.bind(holder.itemView);
                item.readBgView.setBackgroundColor(BG_COLORS[position]);
                item.readBgIvChecked.setVisibility(position == bgIndex() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    readSp.put("bg", holder.getAdapterPosition());
                    readSp.put("night", false);
                    applyStyle();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return BG_COLORS.length;
            }
        });
        dialog.show();
    }

    private void setFont(DialogReadSettingBinding setting, int size) {
        size = Math.max(12, Math.min(40, size));
        readSp.put("font_size", size);
        setting.readSettingTvFont.setText(String.valueOf(size));
        setting.readSettingCbFontDefault.setChecked(size == DEFAULT_FONT);
        applyStyle();
    }
}
