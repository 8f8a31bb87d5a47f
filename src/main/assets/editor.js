// Card editor shared by index*.html and indexsaved*.html. The body says the canvas width and where the
// design comes from; the card itself is always 700x400, so a saved design fits either orientation.
var CARD_W = 700, CARD_H = 400;
var body = document.body, zoom = Number(body.getAttribute('data-width')) / CARD_W;
var canvas = new fabric.Canvas('card', {width: CARD_W * zoom, height: CARD_H * zoom, backgroundColor: '#ffffff'});
canvas.setZoom(zoom);

function designJson() {
  if (body.getAttribute('data-source') === 'saved') return Android.loadJSONFromFolder();
  return Android.gettemplateside() === 'back' ? Android.getbackjsonvalue() : Android.getfrontjsonvalue();
}

// The card as PNG at full size, raw base64 without the "data:image/png;base64," prefix (the app decodes it as is).
function pngBase64() {
  canvas.discardActiveObject();
  canvas.renderAll();
  return canvas.toDataURL({format: 'png', multiplier: 1 / zoom}).split(',')[1];
}

function onClick(id, action) {
  document.getElementById(id).addEventListener('click', action);
}

try {
  var json = designJson();
  if (json) canvas.loadFromJSON(json, canvas.renderAll.bind(canvas));
  else Android.showToast('No design to load');
} catch (e) {
  Android.showToast('The design could not be read');
}
// The file input needs no handler: the app answers it with its picker and cropper, then adds the image itself.
onClick('save', function () { Android.saveall(JSON.stringify(canvas.toJSON()), pngBase64()); });
onClick('png', function () { Android.savePNG(pngBase64()); });
onClick('pdf', function () { Android.saveTempPNG(pngBase64()); });
